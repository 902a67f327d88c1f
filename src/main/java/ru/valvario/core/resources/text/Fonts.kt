package ru.valvario.core.resources.text
